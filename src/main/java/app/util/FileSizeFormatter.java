package app.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.Pair;

/**
 * Formats byte sizes into human readable strings (B, KB, MB, GB).
 */
public final class FileSizeFormatter {

    /**
     * Format the given byte count into a human readable String.
     *
     * @param bytes raw file size in bytes
     * @return e.g. "512.5 MB"
     */
    public static String formatBytes(long bytes) {

        Pair<Double, String> pair;

        // Zero and negative sizes print as "0 MB", not in bytes.
        if (bytes <= 0) {
            pair = new Pair<>(0.0, "MB");
        } else if (bytes / (1024 * 1024 * 1024) > 0) {
            pair = new Pair<>((double) bytes / (1024 * 1024 * 1024), "GB");
        } else if (bytes / (1024 * 1024) > 0) {
            pair = new Pair<>((double) bytes / (1024 * 1024), "MB");
        } else if (bytes / 1024 > 0) {
            pair = new Pair<>((double) bytes / 1024, "KB");
        } else {
            // The leading space in " B" means the byte case prints two spaces, for example "12
            // B".
            pair = new Pair<>((double) bytes, " B");
        }

        // Prints at most one decimal place and drops a trailing ".0". For example, 1572864 prints
        // "1.5 MB".
        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

        String valueText = decimalFormat.format(pair.getFirst().doubleValue());

        return valueText + " " + pair.getSecond();
    }
}
