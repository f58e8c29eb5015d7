// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: formats text with ~A directives.
package gnu.kawa.functions;

public class Format {
    /** Puts the display form of each argument in the place of the next ~A. */
    public static String formatToString(int flags, String format, Object... args) {
        // Only ~A is replaced and flags goes unused; Kawa's format also handles other directives
        // such as ~S and ~D.
        String[] parts = format.split("~A", -1);
        StringBuilder text = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            text.append(args[i - 1]).append(parts[i]);
        }
        return text.toString();
    }
}
