package app.greendao;

import com.lorberex.beautifultv.greendao.IntegralDao;
import com.lorberex.beautifultv.greendao.SplashDao;
import com.lorberex.beautifultv.mvp.model.entity.Integral;
import com.lorberex.beautifultv.mvp.model.entity.Splash;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import s.a.a.c_2;

/**
 * Holds one DAO per entity, each built on its own cloned config.
 */
public class AppDaoSession extends c_2 {
  private final s.a.a.n.a integralDaoConfig;
  private final s.a.a.n.a splashDaoConfig;
  private final IntegralDao integralDao;
  private final SplashDao splashDao;

  public AppDaoSession(s.a.a.l.a db, IdentityScopeType type,
      Map<Class<? extends s.a.a.a<?, ?>>, s.a.a.n.a> daoConfigMap) {
    super(db);
    // The config is cloned so that setting this session's identity scope leaves the master's
    // shared config unchanged.
    integralDaoConfig = daoConfigMap.get(IntegralDao.class).clone();
    integralDaoConfig.d(type);
    splashDaoConfig = daoConfigMap.get(SplashDao.class).clone();
    splashDaoConfig.d(type);
    integralDao = new IntegralDao(integralDaoConfig, this);
    splashDao = new SplashDao(splashDaoConfig, this);
    // Each DAO is registered under its entity class, Integral or Splash.
    o(Integral.class, integralDao);
    o(Splash.class, splashDao);
  }

  public void clear() {
    integralDaoConfig.a();
    splashDaoConfig.a();
  }

  public IntegralDao getIntegralDao() {
    return integralDao;
  }

  public SplashDao getSplashDao() {
    return splashDao;
  }

}
