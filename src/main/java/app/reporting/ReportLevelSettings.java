package app.reporting;

/**
 * The shared default report-level settings (Jsr305Defaults.defaultSettings).
 */
public final class ReportLevelSettings {
    public static final ReportLevelSettings INSTANCE = new ReportLevelSettings();

    private ReportLevelSettings() {
    }
}
