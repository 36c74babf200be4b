// Stand-in for Tencent Bugly's upgrade description (no upgrade is ever offered here).
package com.tencent.bugly.beta;

public class UpgradeInfo {
}
