package app.data.dao;

/**
 * Two reads only; this DAO offers no insert or delete.
 */
public interface ContentDao {

    androidx.room.z_2 observeById(int id);

    qi.d_2 observeAll();
}
