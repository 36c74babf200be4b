/*
 * JsPluginRegistry that finds nothing: both the single lookup and the list return null.
 */
package app.jsbridge.plugin;

import java.util.List;

public class EmptyJsPluginRegistry implements JsPluginRegistry {
  @Override
  public JsPlugin getPlugin(String name) {
    return null;
  }

  @Override
  public List<JsPlugin> getPlugins() {
    return null;
  }
}
