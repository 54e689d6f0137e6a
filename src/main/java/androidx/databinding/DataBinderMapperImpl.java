package androidx.databinding;

/**
 * The application's binding mapper, which DataBindingUtil loads: it merges the app module's mapper
 * and, through its dependencies, those of every module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tellato.txmedia.android.DataBinderMapperImpl());
  }
}
