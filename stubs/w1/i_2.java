/* Stand-in for the Google Mobile Ads SDK (not served; ad services are not rebuilt): a load error; the stand-in's loads do not fail. */
package w1;

public final class i_2 {
}
