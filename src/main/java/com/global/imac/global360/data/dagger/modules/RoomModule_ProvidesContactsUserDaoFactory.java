/*
 * Produces a ContactsUserDao: get fetches a Usuario360Database from its provider and runs
 * RoomModule.providesContactsUserDao through the static helper, which null-checks the module's
 * answer; create builds the factory from the same two inputs.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.ContactsUserDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesContactsUserDaoFactory implements Factory<ContactsUserDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesContactsUserDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  /**
   * Nothing is cached here; every call fetches the database again and re-runs the module method.
   */
  @Override
  public ContactsUserDao get() {
    return providesContactsUserDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesContactsUserDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesContactsUserDaoFactory(module, usuario360DatabaseProvider);
  }

  /**
   * Works without a factory instance when a database is already available; a null module result
   * throws.
   */
  public static ContactsUserDao providesContactsUserDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesContactsUserDao(usuario360Database));
  }
}
