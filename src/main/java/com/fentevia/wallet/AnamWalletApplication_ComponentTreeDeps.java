package com.fentevia.wallet;

/**
 * Has no members and is never referenced in the code shown; it exists only as a type named after
 * the application.
 */
public final class AnamWalletApplication_ComponentTreeDeps {}
