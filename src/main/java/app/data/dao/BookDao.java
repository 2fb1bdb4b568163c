/*
 * Empty interface implemented by BookDaoImpl; it declares no methods.
 */
package app.data.dao;

public interface BookDao {

}
