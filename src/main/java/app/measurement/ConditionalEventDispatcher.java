/*
 * Applies one conditional user property to the helper's implementation on the main thread,
 * clearing or setting it depending on whether the property's attribute carries a value.
 */
package app.measurement;

public final class ConditionalEventDispatcher implements Runnable {
    public final ConditionalPropertyHelper helper;
    public final ConditionalUserProperty property;
    public final ServiceRequest request;

    @Override
    public final void run() {
        ConditionalPropertyHelper helper = this.helper;
        helper.impl.verifyOnMainThread();
        ConditionalUserProperty property = this.property;
        // Only null decides the branch, so an empty but non-null value still goes to
        // setConditionalProperty.
        Object value = property.attribute.getValue();
        ServiceRequest request = this.request;
        // a property without a value is cleared, otherwise it is set
        if (value == null) {
            helper.impl.clearConditionalProperty(property, request);
        } else {
            helper.impl.setConditionalProperty(property, request);
        }
    }

    public ConditionalEventDispatcher(ConditionalPropertyHelper helper, ConditionalUserProperty property, ServiceRequest request) {
        this.helper = helper;
        this.property = property;
        this.request = request;
    }
}
