/*
 * The constructor is package-private, which works because DataBindingUtil sits in the same
 * package; every lookup then goes through the added mapper.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates. The english mapper brings the basic and
 * features mappers and the adapters' mapper through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.gartetec.goat.english.DataBinderMapperImpl());
    }
}
