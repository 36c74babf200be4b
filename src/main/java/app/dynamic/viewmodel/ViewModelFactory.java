/*
 * Builds FeedViewModel instances that need the application and a key, which the default factory
 * cannot supply; any other requested class is rejected with IllegalArgumentException.
 */
package app.dynamic.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application application;
    private String key;

    public ViewModelFactory(Application application, String key) {
        this.application = application;
        this.key = key;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype of FeedViewModel, and in that case a
        // FeedViewModel is still returned.
        if (modelClass.isAssignableFrom(FeedViewModel.class)) {
            return (T) new FeedViewModel(application, key);
        } else {
            throw new IllegalArgumentException("unknown ViewModel class:" + modelClass.getName());
        }
    }
}
