/*
 * Merges the app module's generated mapper into the one DataBindingUtil consults, so the module's
 * layouts can be bound.
 */
package androidx.databinding;

/** The app's mapper, as the data-binding compiler writes it: DataBindingUtil creates it by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welnoren.chatgpt_openai.DataBinderMapperImpl());
  }
}
