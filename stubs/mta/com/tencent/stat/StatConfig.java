// Stand-in for the MTA statistics SDK's event settings, as handed to the events in com/tencent/stat/x.
package com.tencent.stat;

public class StatConfig {
}
