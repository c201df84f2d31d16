// Stand-in for the Play services measurement host object that TypedDelegate kind 14 holds.
package measure;

public class MeasurementHost {
}
