package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this name. It hands on to the app's mapper,
 * whose collectDependencies brings in the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalrovan.jxtechnology.DataBinderMapperImpl());
  }
}
