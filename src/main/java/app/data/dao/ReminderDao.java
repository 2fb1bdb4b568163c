/*
 * Empty interface implemented by ReminderDaoImpl; it declares no methods.
 */
package app.data.dao;

public interface ReminderDao {

}
