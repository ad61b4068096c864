package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, which the data-binding compiler would have written: it hands
 * each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.shapecollagenew.DataBinderMapperImpl());
    }
}
