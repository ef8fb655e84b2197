/* Stand-in for the UMP consent SDK (not served; ad consent is not rebuilt): the consent server client; the stand-in talks to no server. */
package c3;

public final class c_2 {
}
