package com.fentevia.wallet;

/**
 * Has no members and nothing references it; it exists only as a type named after the application.
 */
public final class AnamWalletApplication_ComponentTreeDeps {}
