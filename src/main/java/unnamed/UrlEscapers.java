package unnamed;

import com.google.common.net.PercentEscaper;

/** Escaper instances suitable for strings to be included in particular sections of URLs. */
@CompatibilityMarker
public final class UrlEscapers {
  private UrlEscapers() {}

  /** Safe chars of the form parameter escaper. */
  public static final String FORM_SAFE_CHARS = "-_.*";

  /** Safe chars shared by the path segment and fragment escapers. */
  public static final String PATH_SAFE_CHARS = "-._~!$'()*,;&=@:";

  /**
   * Differs from the others in its boolean flag and in leaving only "-_.*" unescaped.
   */
  private static final com.google.common.escape.Escaper FORM_PARAMETER_ESCAPER =
      new PercentEscaper(FORM_SAFE_CHARS, true);

  /**
   * Path segments also keep "+" literal.
   */
  private static final com.google.common.escape.Escaper PATH_SEGMENT_ESCAPER =
      new PercentEscaper(PATH_SAFE_CHARS + "+", false);

  /** Returns the escaper for form parameters. */
  public static com.google.common.escape.Escaper urlFormParameterEscaper() {
    return FORM_PARAMETER_ESCAPER;
  }

  /**
   * Fragments keep "+", "/" and "?" literal on top of the path set.
   */
  private static final com.google.common.escape.Escaper FRAGMENT_ESCAPER =
      new PercentEscaper(PATH_SAFE_CHARS + "+/?", false);

  /** Returns the escaper for URI fragments. */
  public static com.google.common.escape.Escaper urlFragmentEscaper() {
    return FRAGMENT_ESCAPER;
  }

  /** Returns the escaper for URI path segments. */
  public static com.google.common.escape.Escaper urlPathSegmentEscaper() {
    return PATH_SEGMENT_ESCAPER;
  }
}
