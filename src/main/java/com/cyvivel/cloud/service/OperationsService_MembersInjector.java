/*
 * Dagger members injector for OperationsService. create wraps a DocStorageManager provider, and
 * injectMembers takes one instance from it per call and writes it to the service's field through
 * the static setter.
 */
package com.cyvivel.cloud.service;

import com.cyvivel.cloud.base.manager.DocStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationsService_MembersInjector implements MembersInjector<OperationsService> {
  private final Provider<DocStorageManager> docStorageManagerProvider;

  public OperationsService_MembersInjector(Provider<DocStorageManager> docStorageManagerProvider) {
    this.docStorageManagerProvider = docStorageManagerProvider;
  }

  public static MembersInjector<OperationsService> create(Provider<DocStorageManager> docStorageManagerProvider) {
    return new OperationsService_MembersInjector(docStorageManagerProvider);
  }

  @Override
  public void injectMembers(OperationsService instance) {
    // Each call asks the provider again; whether the same manager comes back depends on the
    // binding's scope.
    injectDocStorageManager(instance, docStorageManagerProvider.get());
  }

  public static void injectDocStorageManager(OperationsService instance,
      DocStorageManager docStorageManager) {
    instance.docStorageManager = docStorageManager;
  }
}
