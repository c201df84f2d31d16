// Stand-in for the library's status value, the source type a copied StatusHolder carries.
package status;

public final class StatusValue {
}
