package androidx.databinding;

/** Data-binding glue: the mapper that DataBindingUtil loads; it hands on to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's own layouts reach a binding only through this added mapper.
    addMapper(new com.syrevel.dictionary.DataBinderMapperImpl());
  }
}
