/*
 * Empty interface implemented by JournalDaoImpl; it declares no methods.
 */
package app.data.dao;

public interface JournalDao {

}
