package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name (the data binding
 * compiler generates it in the app). It starts from the app module's mapper, which adds those of
 * the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belnetec.week8.DataBinderMapperImpl());
  }
}
