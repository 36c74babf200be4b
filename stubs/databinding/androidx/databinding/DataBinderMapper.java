// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper: the lookup from a
// layout id (or a root tag) to the generated binding class, implemented by each module's mapper.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int layoutId);

  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  /** The mappers of the modules this one depends on; they are asked for layouts it lacks. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
