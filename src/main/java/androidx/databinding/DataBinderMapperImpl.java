package androidx.databinding;

import app.databinding.LayoutBinderMapper;

/** The app's binder mapper, which DataBindingUtil looks up by this name: it hands every layout to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new LayoutBinderMapper());
    }
}
