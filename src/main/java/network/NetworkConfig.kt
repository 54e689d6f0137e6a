package network

/** Network settings of the app: in mock mode no request that needs a signed-in member is sent. */
object NetworkConfig {
    var isMockMode = false
}
