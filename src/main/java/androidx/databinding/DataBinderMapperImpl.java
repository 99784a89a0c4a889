package androidx.databinding;

/**
 * The data-binding compiler writes this class for the app: DataBindingUtil's mapper, the app
 * module's mapper merged with every mapper that one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belnetec.week8.DataBinderMapperImpl());
  }
}
