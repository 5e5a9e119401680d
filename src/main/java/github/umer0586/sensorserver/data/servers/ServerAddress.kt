package github.umer0586.sensorserver.data.servers

import github.umer0586.sensorserver.ui.screens.settings.Setting
import java.net.Inet4Address
import java.net.NetworkInterface

/** Interfaces that Android gives a local-only hotspot. */
private val HOTSPOT_INTERFACES = listOf("ap0", "swlan0", "wlan1")

/** What a server reports when [bindAddress] finds no network. */
const val NO_WIFI = "No Wi-Fi: connect to a Wi-Fi network"

/**
 * The address a server binds to by the settings: localhost, all interfaces, the hotspot's or the
 * Wi-Fi's (wlan0) address; null when there is no such network.
 */
fun bindAddress(setting: Setting): String? = when {
    // The branches are in order of precedence: localhost, then all interfaces, then the hotspot.
    setting.useLocalHost -> "127.0.0.1"
    setting.listenOnAllInterface -> "0.0.0.0"
    // The first listed hotspot interface that is up with an IPv4 address wins; if there is none,
    // wlan0 is used.
    setting.useHotSpot -> HOTSPOT_INTERFACES.firstNotNullOfOrNull(::interfaceAddress) ?: interfaceAddress("wlan0")
    else -> interfaceAddress("wlan0")
}

/** The address that other machines can use to reach a server bound to [address]. */
fun reachableAddress(address: String): String =
    if (address != "0.0.0.0") address
    else interfaceAddress("wlan0") ?: NetworkInterface.getNetworkInterfaces().toList()
        .filter { it.isUp && !it.isLoopback }
        .firstNotNullOfOrNull { ipv4(it) } ?: address

/**
 * Null when the interface is absent, down, or has no IPv4 address.
 */
private fun interfaceAddress(name: String): String? =
    NetworkInterface.getByName(name)?.takeIf { it.isUp }?.let(::ipv4)

/**
 * Takes the first IPv4 address in the interface's own order.
 */
private fun ipv4(networkInterface: NetworkInterface): String? =
    networkInterface.inetAddresses.toList().firstOrNull { it is Inet4Address }?.hostAddress
