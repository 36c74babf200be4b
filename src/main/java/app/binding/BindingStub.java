/*
 * Empty marker type passed back through ListCallback and ActivityActionHandler.onStatus.
 */
package app.binding;

public class BindingStub {
}
