;; Connects to the broker at MQTT_HOST, sends two messages to a topic of its own and prints them back.
(load "/telteza/blocking")
(require '[clj-mqtt-client.blocking :as mqtt])

(let [host (or (System/getenv "MQTT_HOST") "tcp://127.0.0.1:1883")
      topic (str "example/" (System/nanoTime))
      connection (mqtt/connect :host host :client-id (str "example-" (System/nanoTime)) :connect-attempts-max 1)]
  (mqtt/subscribe connection {topic 1})
  (doseq [text ["hello" "world"]]
    (mqtt/publish connection topic (.getBytes ^String text "UTF-8")))
  (dotimes [_ 2]
    (let [{:keys [topic payload]} (mqtt/receive connection)]
      (println topic (String. ^bytes payload "UTF-8"))))
  (mqtt/unsubscribe connection [topic])
  (mqtt/disconnect connection))
