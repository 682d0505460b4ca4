/*
 * Builds BrowserViewModel instances for Dagger. The constructor or create stores nine providers.
 * Each get call asks every provider for its current value and passes the values, in a fixed order,
 * to newInstance, which calls the view-model constructor. Nothing is cached here, so whether a use
 * case or store is shared between view models depends on how each provider was bound. newInstance
 * can also be called directly when the dependencies are already in hand.
 */
package com.fentevia.wallet.feature.browser.ui;

import com.fentevia.wallet.core.data.datastore.BlockchainDataStore;
import com.fentevia.wallet.feature.browser.domain.usecase.AddBookmarkUseCase;
import com.fentevia.wallet.feature.browser.domain.usecase.CheckBookmarkStatusUseCase;
import com.fentevia.wallet.feature.browser.domain.usecase.DeleteBookmarkUseCase;
import com.fentevia.wallet.feature.browser.domain.usecase.GetBookmarksUseCase;
import com.fentevia.wallet.feature.browser.domain.usecase.RequestUniversalMethodUseCase;
import com.fentevia.wallet.feature.browser.domain.usecase.ToggleBookmarkUseCase;
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager;
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.GetInstalledMiniAppsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  /**
   * Providers are held instead of resolved values, so no dependency is looked up when this factory
   * is built, only when get runs.
   */
  private final Provider<GetBookmarksUseCase> getBookmarksUseCaseProvider;

  private final Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider;

  private final Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider;

  private final Provider<ToggleBookmarkUseCase> toggleBookmarkUseCaseProvider;

  private final Provider<CheckBookmarkStatusUseCase> checkBookmarkStatusUseCaseProvider;

  private final Provider<BlockchainDataStore> blockchainDataStoreProvider;

  private final Provider<MiniAppFileManager> fileManagerProvider;

  private final Provider<RequestUniversalMethodUseCase> requestUniversalMethodUseCaseProvider;

  private final Provider<GetInstalledMiniAppsUseCase> getInstalledMiniAppsUseCaseProvider;

  /**
   * Only stores the providers without calling them, so a null provider is not noticed here and
   * fails later, inside get.
   */
  public BrowserViewModel_Factory(Provider<GetBookmarksUseCase> getBookmarksUseCaseProvider,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider,
      Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider,
      Provider<ToggleBookmarkUseCase> toggleBookmarkUseCaseProvider,
      Provider<CheckBookmarkStatusUseCase> checkBookmarkStatusUseCaseProvider,
      Provider<BlockchainDataStore> blockchainDataStoreProvider,
      Provider<MiniAppFileManager> fileManagerProvider,
      Provider<RequestUniversalMethodUseCase> requestUniversalMethodUseCaseProvider,
      Provider<GetInstalledMiniAppsUseCase> getInstalledMiniAppsUseCaseProvider) {
    this.getBookmarksUseCaseProvider = getBookmarksUseCaseProvider;
    this.addBookmarkUseCaseProvider = addBookmarkUseCaseProvider;
    this.deleteBookmarkUseCaseProvider = deleteBookmarkUseCaseProvider;
    this.toggleBookmarkUseCaseProvider = toggleBookmarkUseCaseProvider;
    this.checkBookmarkStatusUseCaseProvider = checkBookmarkStatusUseCaseProvider;
    this.blockchainDataStoreProvider = blockchainDataStoreProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.requestUniversalMethodUseCaseProvider = requestUniversalMethodUseCaseProvider;
    this.getInstalledMiniAppsUseCaseProvider = getInstalledMiniAppsUseCaseProvider;
  }

  /**
   * Each of the nine parameters here, in create and in newInstance has a distinct type, so two
   * swapped arguments fail to compile instead of wiring the view model wrong.
   */
  @Override
  public BrowserViewModel get() {
    // Providers are resolved left to right, and one that throws stops construction before the view
    // model exists. A scoped provider hands back the same object on every call, while an unscoped
    // one hands back a fresh one, so each get yields a new view model that may share some
    // dependencies.
    return newInstance(getBookmarksUseCaseProvider.get(), addBookmarkUseCaseProvider.get(), deleteBookmarkUseCaseProvider.get(), toggleBookmarkUseCaseProvider.get(), checkBookmarkStatusUseCaseProvider.get(), blockchainDataStoreProvider.get(), fileManagerProvider.get(), requestUniversalMethodUseCaseProvider.get(), getInstalledMiniAppsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call, unlike the
   * shared single instance that create returns in the holder-based factories.
   */
  public static BrowserViewModel_Factory create(
      Provider<GetBookmarksUseCase> getBookmarksUseCaseProvider,
      Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider,
      Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider,
      Provider<ToggleBookmarkUseCase> toggleBookmarkUseCaseProvider,
      Provider<CheckBookmarkStatusUseCase> checkBookmarkStatusUseCaseProvider,
      Provider<BlockchainDataStore> blockchainDataStoreProvider,
      Provider<MiniAppFileManager> fileManagerProvider,
      Provider<RequestUniversalMethodUseCase> requestUniversalMethodUseCaseProvider,
      Provider<GetInstalledMiniAppsUseCase> getInstalledMiniAppsUseCaseProvider) {
    return new BrowserViewModel_Factory(getBookmarksUseCaseProvider, addBookmarkUseCaseProvider, deleteBookmarkUseCaseProvider, toggleBookmarkUseCaseProvider, checkBookmarkStatusUseCaseProvider, blockchainDataStoreProvider, fileManagerProvider, requestUniversalMethodUseCaseProvider, getInstalledMiniAppsUseCaseProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, passing them through
   * unchanged in parameter order.
   */
  public static BrowserViewModel newInstance(GetBookmarksUseCase getBookmarksUseCase,
      AddBookmarkUseCase addBookmarkUseCase, DeleteBookmarkUseCase deleteBookmarkUseCase,
      ToggleBookmarkUseCase toggleBookmarkUseCase,
      CheckBookmarkStatusUseCase checkBookmarkStatusUseCase,
      BlockchainDataStore blockchainDataStore, MiniAppFileManager fileManager,
      RequestUniversalMethodUseCase requestUniversalMethodUseCase,
      GetInstalledMiniAppsUseCase getInstalledMiniAppsUseCase) {
    return new BrowserViewModel(getBookmarksUseCase, addBookmarkUseCase, deleteBookmarkUseCase, toggleBookmarkUseCase, checkBookmarkStatusUseCase, blockchainDataStore, fileManager, requestUniversalMethodUseCase, getInstalledMiniAppsUseCase);
  }
}
