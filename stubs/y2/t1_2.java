/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): the adapter set-up; the stand-in has no adapters. */
package y2;

public final class t1_2 {
}
