/*
 * Empty interface implemented by SettingsDaoImpl; it declares no methods.
 */
package app.data.dao;

public interface SettingsDao {

}
