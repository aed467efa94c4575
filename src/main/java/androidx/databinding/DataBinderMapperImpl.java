/*
 * Registers the app module's generated mapper with the merged mapper, so binding lookups for the
 * app's layouts, and for the modules it depends on, go through that one instance.
 */
package androidx.databinding;

/**
 * The app's generated root mapper, looked up by DataBindingUtil. It holds the app module's
 * mapper, which brings in the mappers it depends on (base adapters, musicplayer, arms).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorberex.beautifultv.DataBinderMapperImpl());
  }
}
