package peter.mvn.websocket;

public class Configuration {
    
    
    
}
