/*
 * Single-method callback interface whose implementers receive one string argument per call.
 */
package sdk.proxy.solar;

public interface Solar2dListener {
    public void listener(String arg);
}
