package lib.framework.component.delegate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The delegates of one host, created in the order of their Config's classes. A subclass hands each host
 * event to every delegate in that order; a single-answer query goes to the first delegate of the type
 * that the subclass names in getDelegateTypes (findDelegate).
 *
 * @param <H> the host
 * @param <D> the delegates' base type
 * @param <C> the Config that creates this group
 */
public abstract class DelegateGroup<H, D extends Delegate<H>, C extends DelegateGroup.Config<H, D, C>> {
    protected final List<D> delegates = new ArrayList<>();
    protected final int delegateCount;
    H host;

    protected DelegateGroup(C config) throws IllegalAccessException, InstantiationException {
        for (Class<? extends D> cls : config.classes) {
            D delegate = cls.newInstance();
            delegate.group = this;
            delegates.add(delegate);
        }
        delegateCount = delegates.size();
    }

    /** The provider types that findDelegate answers for. */
    protected abstract Class[] getDelegateTypes();

    public void attach(H host) {
        this.host = host;
    }

    /** The first delegate that is of the given type, when that type is one of getDelegateTypes; else null. */
    protected Object findDelegate(Class<?> type) {
        boolean known = false;
        for (Class<?> t : getDelegateTypes()) {
            known |= t == type;
        }
        for (int i = 0; known && i < delegateCount; i++) {
            if (type.isInstance(delegates.get(i))) {
                return delegates.get(i);
            }
        }
        return null;
    }

    /**
     * The delegate classes of a group, in order, and the group class that create() builds with them;
     * the group class has a constructor taking this config.
     */
    public static class Config<H, D extends Delegate<H>, C extends Config<H, D, C>> implements Serializable {
        private final Class<? extends DelegateGroup> groupClass;
        final ArrayList<Class<? extends D>> classes = new ArrayList<>();

        public Config(Class<? extends DelegateGroup> groupClass) {
            this.groupClass = groupClass;
        }

        public void add(Class<? extends D> delegateClass) {
            classes.add(delegateClass);
        }

        public DelegateGroup<H, D, C> create() throws ReflectiveOperationException {
            return groupClass.getConstructor(getClass()).newInstance(this);
        }
    }
}
