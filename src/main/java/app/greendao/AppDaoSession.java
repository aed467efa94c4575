/*
 * Holds one DAO per entity for a single session. Each DAO gets its own clone of the master's
 * DaoConfig with an identity scope of the requested type. Each DAO is also registered against its
 * entity class, so the session's shared methods can find it.
 */
package app.greendao;

import com.lorberex.beautifultv.greendao.IntegralDao;
import com.lorberex.beautifultv.greendao.SplashDao;
import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.lorberex.beautifultv.mvp.model.entity.Splash;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoSession;

public class AppDaoSession extends AbstractDaoSession {
  private final org.greenrobot.greendao.internal.DaoConfig integralDaoConfig;
  private final org.greenrobot.greendao.internal.DaoConfig splashDaoConfig;
  private final IntegralDao integralDao;
  private final SplashDao splashDao;

  public AppDaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type,
      Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig> daoConfigMap) {
    super(db);
    // Cloning keeps this session's identity cache apart from the master's config and from other
    // sessions; if the class was never registered, get returns null and clone throws a
    // NullPointerException.
    integralDaoConfig = daoConfigMap.get(IntegralDao.class).clone();
    integralDaoConfig.initIdentityScope(type);
    splashDaoConfig = daoConfigMap.get(SplashDao.class).clone();
    splashDaoConfig.initIdentityScope(type);
    integralDao = new IntegralDao(integralDaoConfig, this);
    splashDao = new SplashDao(splashDaoConfig, this);
    // Maps entity classes to DAOs, so session-level calls such as insert or load on an Integral or
    // Splash go to the matching DAO.
    registerDao(Integral.class, integralDao);
    registerDao(Splash.class, splashDao);
  }

  /**
   * Empties both identity caches so later loads read from the database again; stored rows are not
   * touched.
   */
  public void clear() {
    integralDaoConfig.clearIdentityScope();
    splashDaoConfig.clearIdentityScope();
  }

  public IntegralDao getIntegralDao() {
    return integralDao;
  }

  public SplashDao getSplashDao() {
    return splashDao;
  }

}
