// Stand-in for androidx.databinding:databinding-runtime's PropertyChangeRegistry: the callbacks of
// one Observable, told of a changed property (BR id, 0 for all) on notifyChange.
package androidx.databinding;

public class PropertyChangeRegistry
    extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

  private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback,
      Observable, Void> NOTIFIER =
      new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(Observable.OnPropertyChangedCallback callback,
            Observable sender, int propertyId, Void unused) {
          callback.onPropertyChanged(sender, propertyId);
        }
      };

  public PropertyChangeRegistry() {
    super(NOTIFIER);
  }

  public void notifyChange(Observable observable, int propertyId) {
    notifyCallbacks(observable, propertyId, null);
  }
}
