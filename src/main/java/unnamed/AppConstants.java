/*
 * Fixed addresses of the evaluation report and body composition web pages, each a hash route on
 * one host.
 */
package unnamed;

/**
 * Addresses of the H5 pages the app opens in its web screen.
 */
public class AppConstants {
    public static final String URL_EVALUATION_REPORT = "https://native-web.vendor.example/#/evaluationReport";
    public static final String URL_BODY_COMPOSITION = "https://native-web.vendor.example/#/bodyComposition";
}
