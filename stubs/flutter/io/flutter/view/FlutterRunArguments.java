// Stand-in for Flutter's engine (io.flutter.view.FlutterRunArguments): what Dart code a view runs.
package io.flutter.view;

public class FlutterRunArguments {
    public String bundlePath;
    public String entrypoint;
}
