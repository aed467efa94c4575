/*
 * Merges a List into a TotalRows wherever RxJava expects a BiFunction<TotalRows, List, TotalRows>.
 * It hands both values to SearchPresenter.withRows and returns the same TotalRows object it
 * received.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.model.entity.TotalRows;
import com.lorberex.beautifultv.mvp.presenter.SearchPresenter;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class SearchRowsMerger
    implements BiFunction<TotalRows, List, TotalRows> {
  /**
   * The class holds no fields, so this single shared object can serve every caller.
   */
  public static final SearchRowsMerger INSTANCE = new SearchRowsMerger();

  @Override
  public final TotalRows apply(TotalRows totalRows, List rows) throws Exception {
    SearchPresenter.withRows(totalRows, rows);
    return totalRows;
  }
}
