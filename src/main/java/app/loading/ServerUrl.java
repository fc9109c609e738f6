package app.loading;

/**
 * Combines the generated component interfaces into one type and declares no members.
 */
public abstract class ServerUrl implements IRdgiDwfgKoCpEHuAghT.cwhggvVpkHtezYnEgbWe_2, swQocXOmJDVaQkSdtvaz.kiXNFUrJACMgPrKfqrfB_2, eXlSsyZsRVfMFUOQcXfF.CpySjVMwoXrmnmNaDrWI_2, vKpOyhrKWPmbuvbcPNev.ofBqrvgsgNAHFVehWcjd_2.ofBqrvgsgNAHFVehWcjd_3, dagger.hilt.internal.GeneratedComponent {}
