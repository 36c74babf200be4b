package app.jsbridge.plugin;

import java.util.List;

/**
 * Js plugin registry. This is used to find js plugins for jsbridge
 */
public interface JsPluginRegistry {
  /**
   * Get plugin with module name
   *
   * @param name The plugin's module name
   * @return The js plugin instance or null if there is no plugin matches
   */
  JsPlugin getPlugin(String name);

  /**
   * Get all plugins
   *
   * @return All plugins
   */
  List<JsPlugin> getPlugins();
}
