package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks, as the data binding compiler generates it for the app:
 * the app module's mapper, which brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tencent.lovelyvoice.DataBinderMapperImpl());
  }
}
