package app.pelsavan;

import androidx.databinding.BindingBuildInfo;

/**
 * 只用来携带 {@link BindingBuildInfo} 注解的空类
 */
@BindingBuildInfo
public class DataBindingStub {
}
