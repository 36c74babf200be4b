package lib.framework.component.delegate;

/**
 * One part of a host's behaviour, created by its DelegateGroup and told of the host's events by it.
 *
 * @param <H> the host (a fragment) whose events the group hands on
 */
public abstract class Delegate<H> {
    /** The group that created this delegate; set before any event reaches it. */
    protected DelegateGroup<H, ?, ?> group;

    /** The host that the group is attached to, or null before it is attached. */
    protected H getHybridFragment() {
        return group == null ? null : group.host;
    }
}
