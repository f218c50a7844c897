/*
 * Gives out one ThemeDaoImpl per database, created on first request with double-checked locking on
 * the volatile field, and exposes the database's g list to outside code.
 */
package com.cyriren.btschat.database;

import app.data.lighting.db.dao.ThemeDao;
import app.data.lighting.db.dao.ThemeDaoImpl;

import java.util.List;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile ThemeDao _themeEdgeDao;

  public static List getCallbacks(AppDatabase_Impl impl) {
    return impl.g;
  }

  @Override
  public ThemeDao themeEdgeDao() {
    if (_themeEdgeDao != null) {
      return _themeEdgeDao;
    } else {
      synchronized(this) {
        if(_themeEdgeDao == null) {
          _themeEdgeDao = new ThemeDaoImpl(this);
        }
        return _themeEdgeDao;
      }
    }
  }
}
