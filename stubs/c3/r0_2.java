/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the SDK's settings; the stand-in has none. */
package c3;

public final class r0_2 {
}
