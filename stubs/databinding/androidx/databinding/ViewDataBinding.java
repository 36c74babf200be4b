// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding, the base of the
// generated binding classes: finds the bound views of an inflated layout by their tags
// ("layout/<name>_<n>" on a root, "binding_<n>" on a bound view) and ids, observes the
// Observables and LiveData that executeBindings reads, and runs executeBindings again on the main
// looper when one of them changes (with a lifecycle owner, once it is started).
package androidx.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable {
  private static final String BINDING_TAG_PREFIX = "binding_";

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private final FieldListener[] mLocalFieldObservers;
  private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private boolean mInLiveDataRegisterObserver;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mOnStartListener;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = (DataBindingComponent) bindingComponent;
    mRoot = root;
    mLocalFieldObservers = new FieldListener[localFieldCount];
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract boolean setVariable(int variableId, Object value);

  public abstract boolean hasPendingBindings();

  public abstract void invalidateAll();

  protected abstract void executeBindings();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** LiveData is observed only while a lifecycle owner is set, and bindings wait for its start. */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = new OnStartListener(this);
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (FieldListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(lifecycleOwner);
      }
    }
  }

  protected void setRootTag(View view) {
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      setRootTag(view);
    }
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null
        : (ViewDataBinding) view.getTag(androidx.databinding.library.R.id.dataBinding);
  }

  /** Makes an included layout's binding rebind through this one. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    LifecycleOwner owner = mLifecycleOwner;
    if (owner != null
        && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return; // the OnStartListener binds when the owner starts
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mUIThreadHandler.post(mRebindRunnable);
  }

  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  void forceExecuteBindings() {
    executeBindings();
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  public void unbind() {
    for (FieldListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.unregister();
      }
    }
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    if (mInLiveDataRegisterObserver) {
      return; // LiveData hands its current value on observe(); executeBindings has just read it
    }
    if (onFieldChange(localFieldId, object, fieldId)) {
      requestRebind();
    }
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return updateRegistration(localFieldId, observable, false);
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    mInLiveDataRegisterObserver = true;
    try {
      return updateRegistration(localFieldId, observable, true);
    } finally {
      mInLiveDataRegisterObserver = false;
    }
  }

  private boolean updateRegistration(int localFieldId, Object observable, boolean liveData) {
    FieldListener listener = mLocalFieldObservers[localFieldId];
    if (observable == null) {
      return listener != null && listener.unregister();
    }
    if (listener != null && listener.target == observable) {
      return false;
    }
    if (listener != null) {
      listener.unregister();
    }
    listener = liveData ? new LiveDataListener(this, localFieldId)
        : new PropertyListener(this, localFieldId);
    mLocalFieldObservers[localFieldId] = listener;
    listener.setLifecycleOwner(mLifecycleOwner);
    listener.setTarget(observable);
    return true;
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static int getBuildSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  protected static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  protected static ColorStateList getColorStateListFromResource(View view, int resourceId) {
    return view.getContext().getColorStateList(resourceId);
  }

  protected static Drawable getDrawableFromResource(View view, int resourceId) {
    return view.getContext().getDrawable(resourceId);
  }

  protected static <T> T getFromList(List<T> list, int index) {
    return list == null || index < 0 || index >= list.size() ? null : list.get(index);
  }

  public static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  public static long safeUnbox(Long boxed) {
    return boxed == null ? 0L : boxed;
  }

  public static short safeUnbox(Short boxed) {
    return boxed == null ? 0 : boxed;
  }

  public static byte safeUnbox(Byte boxed) {
    return boxed == null ? 0 : boxed;
  }

  public static char safeUnbox(Character boxed) {
    return boxed == null ? '\u0000' : boxed;
  }

  public static double safeUnbox(Double boxed) {
    return boxed == null ? 0.0 : boxed;
  }

  public static float safeUnbox(Float boxed) {
    return boxed == null ? 0f : boxed;
  }

  public static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  /**
   * The views of a layout at their binding indexes: roots by "layout/<name>_<n>", bound views by
   * "binding_<n>", the others by their id in viewsWithIds; an included layout is bound on its own
   * and put at the index that includes gives for its parent.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      index = tagIndex(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = tagIndex(tag, BINDING_TAG_PREFIX.length());
    }
    if (index >= 0) {
      if (bindings[index] == null) {
        bindings[index] = view;
      }
    } else if (viewsWithIds != null && view.getId() > 0) {
      int idIndex = viewsWithIds.get(view.getId(), -1);
      if (idIndex >= 0 && bindings[idIndex] == null) {
        bindings[idIndex] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (includedNames == null || !bindInclude(bindingComponent, child, bindings, includes,
          index)) {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
      Object[] bindings, IncludedLayouts includes, int parentIndex) {
    Object childTag = child.getTag();
    if (!(childTag instanceof String) || !((String) childTag).startsWith("layout/")) {
      return false;
    }
    String tag = (String) childTag;
    String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
    String[] names = includes.layouts[parentIndex];
    for (int j = 0; j < names.length; j++) {
      int index = includes.indexes[parentIndex][j];
      if (names[j].equals(name) && bindings[index] == null) {
        bindings[index] = DataBindingUtil.bind(bindingComponent, child,
            includes.layoutIds[parentIndex][j]);
        return true;
      }
    }
    return false;
  }

  private static int tagIndex(String tag, int start) {
    int value = 0;
    if (start <= 0 || start >= tag.length()) {
      return -1;
    }
    for (int i = start; i < tag.length(); i++) {
      char c = tag.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      value = value * 10 + (c - '0');
    }
    return value;
  }

  /** The layouts that a binding's views include, by the index of the view that holds them. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  private abstract static class FieldListener {
    private final WeakReference<ViewDataBinding> mBinding;
    private final int mLocalFieldId;
    Object target;
    LifecycleOwner owner;

    FieldListener(ViewDataBinding binding, int localFieldId) {
      mBinding = new WeakReference<>(binding);
      mLocalFieldId = localFieldId;
    }

    abstract void addListener(Object target);

    abstract void removeListener(Object target);

    void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      owner = lifecycleOwner;
    }

    void setTarget(Object newTarget) {
      target = newTarget;
      addListener(newTarget);
    }

    boolean unregister() {
      boolean registered = target != null;
      if (registered) {
        removeListener(target);
      }
      target = null;
      return registered;
    }

    void changed(int fieldId) {
      ViewDataBinding binding = mBinding.get();
      if (binding == null) {
        unregister();
      } else if (target != null) {
        binding.handleFieldChange(mLocalFieldId, target, fieldId);
      }
    }
  }

  private static class PropertyListener extends FieldListener {
    private final Observable.OnPropertyChangedCallback mCallback =
        new Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == target) {
              changed(propertyId);
            }
          }
        };

    PropertyListener(ViewDataBinding binding, int localFieldId) {
      super(binding, localFieldId);
    }

    @Override
    void addListener(Object target) {
      ((Observable) target).addOnPropertyChangedCallback(mCallback);
    }

    @Override
    void removeListener(Object target) {
      ((Observable) target).removeOnPropertyChangedCallback(mCallback);
    }
  }

  private static class LiveDataListener extends FieldListener implements Observer<Object> {
    LiveDataListener(ViewDataBinding binding, int localFieldId) {
      super(binding, localFieldId);
    }

    @Override
    void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      if (target != null && owner != lifecycleOwner) {
        LiveData<?> liveData = (LiveData<?>) target;
        liveData.removeObserver(this);
        if (lifecycleOwner != null) {
          liveData.observe(lifecycleOwner, this);
        }
      }
      owner = lifecycleOwner;
    }

    @Override
    void addListener(Object target) {
      if (owner != null) {
        ((LiveData<?>) target).observe(owner, this);
      }
    }

    @Override
    void removeListener(Object target) {
      ((LiveData<?>) target).removeObserver(this);
    }

    @Override
    public void onChanged(Object value) {
      changed(0);
    }
  }

  private static class OnStartListener implements LifecycleEventObserver {
    private final WeakReference<ViewDataBinding> mBinding;

    OnStartListener(ViewDataBinding binding) {
      mBinding = new WeakReference<>(binding);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      ViewDataBinding binding = mBinding.get();
      if (event == Lifecycle.Event.ON_START && binding != null) {
        binding.executePendingBindings();
      }
    }
  }
}
