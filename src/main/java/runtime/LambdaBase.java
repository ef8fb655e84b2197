package runtime;

/**
 * Base class of the function objects.
 */
public abstract class LambdaBase {
}
