// Stand-in for the library's settings object, provided through ConfigModule.
package settings;

public class Settings {
}
